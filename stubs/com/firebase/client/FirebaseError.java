// Stand-in, see Firebase.
package com.firebase.client;

/**
 * Carries no code or message here, unlike the real FirebaseError.
 */
public class FirebaseError {
}
