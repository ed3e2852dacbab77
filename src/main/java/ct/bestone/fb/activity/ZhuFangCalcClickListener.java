package ct.bestone.fb.activity;

import android.view.View;
import android.widget.Toast;

/**
 * Class for the ZhuFangActivity View Listener
 */
final class ZhuFangCalcClickListener implements View.OnClickListener {
    /**
     * Property final reference to the ZhuFangActivity
     */
    final ZhuFangActivity activity;


    /**
     * Class constructor for the ZhuFangActivity View Listener
     * @param activity
     */
    ZhuFangCalcClickListener(ZhuFangActivity activity) {
        this.activity = activity;
    }

    /**
     * Click listener
     * @param view
     */
    @Override
    public final void onClick(View view) {
        // Hide the soft keyboard
        ZhuFangActivity.hideSoftInput(activity);
        // Get the money value
        String money = activity.moneyEdit.getText().toString().trim();
        // Get the company value
        String company = activity.companyEdit.getText().toString().trim();
        // Get the personal value
        String personal = activity.personEdit.getText().toString().trim();
        // Get the average value
        String average = activity.averageEdit.getText().toString().trim();

        // Validation for the money
        if ("".equals(money)) {
            // The keyboard is already hidden before these checks run, so it also closes when a
            // field is empty. Checks run in the order money, average, company, personal.
            Toast.makeText(activity.context, "\u8bf7\u8f93\u5165\u60a8\u4e0a\u6708\u5e73\u5747\u5de5\u8d44", 1000).show();
        // Validation for the average
        } else if ("".equals(average)) {
            Toast.makeText(activity.context, "\u8bf7\u8f93\u5165\u672c\u5730\u5e73\u5747\u5de5\u8d44", 1000).show();
        // Validation for the company
        } else if ("".equals(company)) {
            Toast.makeText(activity.context, "\u8bf7\u8f93\u5165\u5355\u4f4d\u7f34\u5b58\u6bd4\u4f8b", 1000).show();
        // Validation for the personal
        } else if ("".equals(personal)) {
            Toast.makeText(activity.context, "\u8bf7\u8f93\u5165\u4e2a\u4eba\u7f34\u5b58 \u6bd4\u4f8b", 1000).show();
        //  Calculate the quota if every fields are filled
        } else {
            // Initialize the variables
            // Text that parseFloat rejects, such as a lone ".", shows a message.
            Float moneyValue, averageValue, companyValue, personalValue;
            try {
                moneyValue = Float.parseFloat(money);
                averageValue = Float.parseFloat(average);
                companyValue = Float.parseFloat(company);
                personalValue = Float.parseFloat(personal);
            } catch (NumberFormatException e) {
                Toast.makeText(activity.context, "请输入正确的数字", 1000).show();
                return;
            }
            // Declare empty variables with the default value 0
            Float totalValue = Float.valueOf(0.0f);
            Float companyTotal = Float.valueOf(0.0f);
            Float personalTotal = Float.valueOf(0.0f);
            // if the money < 60% of the average
            if (moneyValue < (averageValue * 0.60)) {
                // calculate the company and personal based on the 60% of the average
                companyTotal = (float) ((averageValue * 0.60) * companyValue / 100);
                // The floor is 60% of the average. With average 4000 and money 1000, the base is
                // 2400; company 12 gives 288, and the total is the sum of both shares.
                personalTotal = (float) ((averageValue * 0.60) * personalValue / 100);
                // calculate the total value from the results above
                totalValue = companyTotal + personalTotal;
            // if the money between 60% and 3 times of the average
            } else if (moneyValue >= (averageValue * 0.60) && moneyValue <= averageValue * 3) {
                // calculate the company and personal based on the money value
                companyTotal = moneyValue * companyValue / 100;
                // Inside the 60%-300% band the entered wage is used unchanged as the base.
                personalTotal = moneyValue * personalValue / 100;
                totalValue = companyTotal + personalTotal;
            // if the money > 3 times of the average
            } else {
                // The base is capped at three times the average. With average 4000, any wage above
                // 12000 gives the same result.
                companyTotal = (averageValue * 3) * companyValue / 100;
                personalTotal = (averageValue * 3) * personalValue / 100;
                totalValue = companyTotal + personalTotal;
            }
            // Display the calculation results
            activity.totalText.setText(String.valueOf(totalValue));
            activity.companyText.setText(String.valueOf(companyTotal));
            activity.personalText.setText(String.valueOf(personalTotal));
        }
    }
}
