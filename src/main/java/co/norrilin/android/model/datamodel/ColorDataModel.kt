package co.norrilin.android.model.datamodel

import android.os.Parcelable

import co.norrilin.android.Happy5Application

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * This class is used as a data transfer object (DTO) to store color information.
 *
 * - It is Parcelable, which means that objects of this class can be passed between Android components (like Activities and Fragments) via Intents, Bundles, etc.
 * - The Gson library reads the values from the JSON string and sets them to the corresponding fields. The JSON keys are defined in the @SerializedName annotations.
 * - Each color defaults to the matching color configured on the application instance.
 */
@Parcelize
data class ColorDataModel(
    @SerializedName("primary") var primary: String = Happy5Application.getInstance().primaryColor,       // Field `primary` is a String, annotated with `@SerializedName("primary")`. It provides the primary color information.
    @SerializedName("photo") var photo: String = Happy5Application.getInstance().photoColor,            // Field `photo` is a String, annotated with `@SerializedName("photo")`. It provides the photo-related color information.
    @SerializedName("thought") var thought: String = Happy5Application.getInstance().thoughtColor,      // Field `thought` is a String, annotated with `@SerializedName("thought")`. It provides the thought-related color information.
    @SerializedName("recognition") var recognition: String = Happy5Application.getInstance().recognitionColor, // Field `recognition` is a String, annotated with `@SerializedName("recognition")`. It provides the recognition-related color information.
    @SerializedName("feeling") var feeling: String = Happy5Application.getInstance().feelingColor,      // Field `feeling` is a String, annotated with `@SerializedName("feeling")`. It provides the feeling-related color information.
    @SerializedName("survey") var survey: String = Happy5Application.getInstance().surveyColor           // Field `survey` is a String, annotated with `@SerializedName("survey")`. It provides the survey-related color information.
) : Parcelable
