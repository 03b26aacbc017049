// Stand-in for Google Play services' Task: always complete and successful, so listeners run at once.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<T> {
	T result;

	public Task(T result) {
		this.result = result;
	}

	public T getResult() {
		return result;
	}

	public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
		listener.onComplete(this);
		return this;
	}

	public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
		return addOnCompleteListener(listener);
	}

	public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
		listener.onSuccess(result);
		return this;
	}
}
