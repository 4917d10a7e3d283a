package co.norrilin.android.model.datamodel

/**
 * Defines fab item menu
 */
data class FabModel(var key: String, var title: String, var image: Int, var angle: Float)
