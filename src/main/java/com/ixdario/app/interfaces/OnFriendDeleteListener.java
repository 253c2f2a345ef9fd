/*
 * Callback to delete the friend at the given list position.
 */
package com.ixdario.app.interfaces;

public interface OnFriendDeleteListener {
    void deleteFriend(int position);
}
