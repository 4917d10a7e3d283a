package co.norrilin.android.event

import co.norrilin.android.model.datamodel.AboutUsDataModel

/**
 * About us event
 */
class AboutUsEvent(
	val aboutUs: AboutUsDataModel
)
