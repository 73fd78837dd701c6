/*
 * MvpView contract that receives a list of bank sections.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.BankSectionBean;

import java.util.List;

public interface BankSectionView extends MvpView {
    public void showBankSections(List<BankSectionBean> bankSections);

}
