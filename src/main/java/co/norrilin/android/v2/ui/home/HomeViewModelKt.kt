/*
 * Reads two stored dismissal flags from Prefs; each is false until set.
 */
@file:JvmName("HomeViewModelKt")

package co.norrilin.android.v2.ui.home

import co.norrilin.android.util.Prefs

fun isCloseFriendsDismissed() = Prefs.getBoolean("dismissCloseFriends", false)

fun isSameProjectDismissed() = Prefs.getBoolean("dismissSameProject", false)
