/*
 * Groups digits in fours, up to six groups (29 characters with spaces).
 */
package unnamed;

public class BankCardFormatter extends BaseInputFormatter {

    BankCardFormatter() {
        mask = "#### #### #### #### #### ####";
    }

    @Override
    public String getAllowedChars() {
        return "0123456789 ";
    }
}
