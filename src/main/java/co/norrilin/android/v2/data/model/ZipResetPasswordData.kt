/*
 * Carries an untyped first value beside organisation-name and locale results as one immutable
 * value.
 */
package co.norrilin.android.v2.data.model

import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.LocaleDataModel
import co.norrilin.android.model.datamodel.OrgNameDataModel

/**
 * The any field accepts every non-null type, so callers need a cast to use it as something
 * specific.
 */
data class ZipResetPasswordData(val any:Any,
                                val orgNameDataModel: DataModel<OrgNameDataModel>,
                               val localeDataModel: LocaleDataModel) {

}
