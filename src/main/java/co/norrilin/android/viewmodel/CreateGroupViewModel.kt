package co.norrilin.android.viewmodel

import androidx.annotation.DrawableRes

/**
 * Home card that suggests creating a group of a kind (close friends, same project).
 */
class CreateGroupViewModel(val subtitle: String, @DrawableRes val iconRes: Int)
