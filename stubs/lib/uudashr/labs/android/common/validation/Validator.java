// Stand-in for uudashr.labs.android.common, which Maven Central does not serve.
package uudashr.labs.android.common.validation;

/**
 * One rule for a field's text; its message is shown on the field when the text breaks it.
 */
public interface Validator {
    boolean isValid(CharSequence text);

    String getMessage();
}
