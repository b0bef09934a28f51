package app.exception;

// A failure that may pass if the call is tried again later.
public class TransientException extends Exception {
    public TransientException(String message) {
        super(message);
    }
}
