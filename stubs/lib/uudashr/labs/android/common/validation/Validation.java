// Stand-in for uudashr.labs.android.common, which Maven Central does not serve.
package uudashr.labs.android.common.validation;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules of a form's fields, checked together.
 */
public class Validation {

    private final List<Field> fields = new ArrayList<>();

    /** Starts the rules of one field. */
    public Field a(TextView view) {
        Field field = new Field(view);
        fields.add(field);
        return field;
    }

    /** Checks every field, shows each one's first broken rule on it, and tells whether all pass. */
    public boolean b() {
        boolean valid = true;
        for (Field field : fields) {
            valid &= field.validate();
        }
        return valid;
    }

    public static class Field {
        private final TextView view;
        private final List<Validator> validators = new ArrayList<>();

        Field(TextView view) {
            this.view = view;
        }

        /** Adds a rule. */
        public Field b(Validator validator) {
            validators.add(validator);
            return this;
        }

        boolean validate() {
            for (Validator validator : validators) {
                if (!validator.isValid(view.getText())) {
                    view.setError(validator.getMessage());
                    return false;
                }
            }
            view.setError(null);
            return true;
        }
    }
}
