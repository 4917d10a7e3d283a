// Stand-in for uudashr.labs.android.common, which Maven Central does not serve.
package uudashr.labs.android.common.validation.validators;

import android.util.Patterns;

import uudashr.labs.android.common.validation.Validator;

public class Validators {

    /** The text must hold more than blanks. */
    public static Validator e(final String message) {
        return new Validator() {
            @Override
            public boolean isValid(CharSequence text) {
                return text != null && text.toString().trim().length() > 0;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }

    /** The text must be an email address. */
    public static Validator b() {
        return new Validator() {
            @Override
            public boolean isValid(CharSequence text) {
                return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
            }

            @Override
            public String getMessage() {
                return "Invalid email address";
            }
        };
    }
}
