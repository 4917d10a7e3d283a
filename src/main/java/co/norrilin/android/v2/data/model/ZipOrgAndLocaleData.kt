/*
 * Bundles four results into one immutable value: organisation name, locale, user and login data.
 */
package co.norrilin.android.v2.data.model

import co.norrilin.android.model.datamodel.AuthDataModel
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.LocaleDataModel
import co.norrilin.android.model.datamodel.OrgNameDataModel
import co.norrilin.android.model.datamodel.UserDataModel

/**
 * Only localeDataModel is held bare, while the other three keep their DataModel wrapper, so
 * callers unwrap those separately.
 */
data class ZipOrgAndLocaleData(val orgNameDataModel: DataModel<OrgNameDataModel>,
                               val localeDataModel: LocaleDataModel,
                               val userDataModel: DataModel<UserDataModel>,
                               val loginDataModel:DataModel<AuthDataModel>) {
}
