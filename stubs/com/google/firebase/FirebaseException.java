// Stand-in for Firebase's FirebaseException (stubs/, not the real SDK): the failure type of the
// Auth and Storage stand-ins' tasks.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
