/*
 * Declares one callback through which an implementer receives Android Handler messages.
 */
package kr.co.torlenia.util;

import android.os.Message;

public interface IOnHandlerMessage {
    public abstract void handleMessage(Message msg);
}
