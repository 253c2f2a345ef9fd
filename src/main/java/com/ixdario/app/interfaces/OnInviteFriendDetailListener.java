/*
 * Callback for an invite detail request, flagging whether editing is allowed.
 */
package com.ixdario.app.interfaces;

public interface OnInviteFriendDetailListener {
    void inviteDetailRequest(boolean isEditAble);
}
