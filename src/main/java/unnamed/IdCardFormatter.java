/*
 * Groups ID input as 6-4-4-4 (21 characters), accepting digits and x or X.
 */
package unnamed;

public class IdCardFormatter extends BaseInputFormatter {

    IdCardFormatter() {
        mask = "###### #### #### ####";
    }

    @Override
    public String getAllowedChars() {
        return "0123456789 xX";
    }
}
