/*
 * Callback asking to resend email to the friend at a position.
 */
package com.ixdario.app.interfaces;

public interface OnFriendEmailUpdateListener {
    void resendEmailToFriend(int position);
}
