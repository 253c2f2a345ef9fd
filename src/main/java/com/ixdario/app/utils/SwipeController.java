package com.ixdario.app.utils;

/**
 * Swipe handling for list rows (see ButtonsState and SwipeControllerActions beside it).
 * NotificationFragment only declares a field of this type and never creates one, so it holds no
 * members yet.
 */
public class SwipeController {
}
