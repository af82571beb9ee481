package com.onesignal.shortcutbadger.impl;

/**
 * Stand-in for the push SDK's Sony launcher badger, which is not served; SonyBadgeQueryHandler
 * only takes it in its constructor.
 */
public class SonyHomeBadger {
}
