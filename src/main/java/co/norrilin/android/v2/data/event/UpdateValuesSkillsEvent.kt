/*
 * Carries a UserDataModel, and instances compare by reference.
 */
package co.norrilin.android.v2.data.event

import co.norrilin.android.model.datamodel.UserDataModel

class UpdateValuesSkillsEvent(val user: UserDataModel)
