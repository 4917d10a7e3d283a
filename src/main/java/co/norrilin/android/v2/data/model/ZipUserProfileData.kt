/*
 * Holds a user result and a recognition-config result together, both still in their DataModel
 * wrappers.
 */
package co.norrilin.android.v2.data.model

import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.RecognitionConfigDataModel
import co.norrilin.android.model.datamodel.UserDataModel

data class ZipUserProfileData(val userDataModel: DataModel<UserDataModel>,
                              val recognitionDataModel: DataModel<RecognitionConfigDataModel>) {
}
