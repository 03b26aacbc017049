// Stand-in for Google Play services' Task: always complete, so listeners run at once. It is
// successful unless made by failed(e); then success listeners are not called and getResult throws
// (the real one throws a RuntimeExecutionException, a RuntimeException, with e as its cause).
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<T> {
	T result;
	Exception exception;

	public Task(T result) {
		this.result = result;
	}

	public static <T> Task<T> failed(Exception e) {
		Task<T> task = new Task<T>(null);
		task.exception = e;
		return task;
	}

	public boolean isSuccessful() {
		return exception == null;
	}

	public T getResult() {
		if (exception != null)
			throw new RuntimeException(exception);
		return result;
	}

	public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
		listener.onComplete(this);
		return this;
	}

	/**
	 * The activity is ignored here, whereas Play services removes the listener when that activity
	 * stops.
	 */
	public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
		return addOnCompleteListener(listener);
	}

	public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
		if (exception == null)
			listener.onSuccess(result);
		return this;
	}
}
