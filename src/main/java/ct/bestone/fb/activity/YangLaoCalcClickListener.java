package ct.bestone.fb.activity;

import android.view.View;
import android.widget.Toast;

/**
 * Class for the YangLaoActivity View Listener
 */
final class YangLaoCalcClickListener implements View.OnClickListener {
    /**
     * Property final reference to the YangLaoActivity
     */
    final YangLaoActivity activity;

    /**
     * Class constructor for the YangLaoActivity View Listener
     * @param activity
     */
    YangLaoCalcClickListener(YangLaoActivity activity) {
        this.activity = activity;
    }

    /**
     * Click listener
     * @param view
     */
    @Override
    public final void onClick(View view) {
        // Get the money value
        String money = activity.moneyEdit.getText().toString().trim();

        // Get the average value
        String average = activity.averageEdit.getText().toString().trim();

        // Get the company value
        String company = activity.companyEdit.getText().toString().trim();

        // Get the personal value
        String personal = activity.personalEdit.getText().toString().trim();

        // Validation for the money
        if ("".equals(money)) {
            // Fields are checked in the order money, average, company, personal. Only the first
            // empty one is reported, and nothing is computed until all four hold text.
            Toast.makeText(activity.context, "\u8bf7\u8f93\u5165\u60a8\u4e0a\u6708\u5e73\u5747\u5de5\u8d44", 1000).show();
        // Validation for the average
        } else if ("".equals(average)) {
            Toast.makeText(activity.context, "\u8bf7\u8f93\u5165\u672c\u5730\u5e73\u5747\u5de5\u8d44", 1000).show();
        // Validation for the company amount
        } else if ("".equals(company)) {
            Toast.makeText(activity.context, "\u8bf7\u8f93\u5165\u5355\u4f4d\u7f34\u5b58\u6bd4\u4f8b", 1000).show();
        // Validation for the personal amount
        } else if ("".equals(personal)) {
            Toast.makeText(activity.context, "\u8bf7\u8f93\u5165\u4e2a\u4eba\u7f34\u5b58\u6bd4\u4f8b", 1000).show();
        //  Calculate the quota if every fields are filled
        } else {
            // Hide the soft keyboard
            YangLaoActivity.hideSoftInput(activity);

            // Calculate the quota
            // Convert string into float
            // Text that parseFloat rejects, such as a lone ".", shows a message. Company and
            // personal are percentages and are divided by 100 below.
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
            // Define the declared variables
            Float totalValue = Float.valueOf(0.0f);
            Float companyTotalValue = Float.valueOf(0.0f);
            Float personalTotalValue = Float.valueOf(0.0f);
            // If the money < 60% of the average
            if (moneyValue < averageValue * 0.60) {
                // Calculate the company and personal values based on 60% of the average
                companyTotalValue = (float) (averageValue * 0.60 * companyValue / 100);
                // The wage is raised to a floor of 60% of the average. With average 5000 and money
                // 2000, the base is 3000; company 20 gives 600, personal 8 gives 240, and the
                // total is 840.
                personalTotalValue = (float) (averageValue * 0.60 * personalValue / 100);
                // Calculate the total value
                totalValue = companyTotalValue + personalTotalValue;
            // If the money is between 60% and 300% of the average
            } else if (moneyValue >= averageValue * 0.60 && moneyValue <= averageValue * 3) {
                // Calculate the company and personal values
                companyTotalValue = (moneyValue * companyValue / 100);
                // Between the bounds the wage itself is the base, so money 8000 with company 20
                // gives 1600.
                personalTotalValue = (moneyValue * personalValue / 100);
                // Calculate the total value
                totalValue = companyTotalValue + personalTotalValue;
            // If the money > 300% of the average
            } else {
                // Calculate the company and personal values based on 300% of the average
                companyTotalValue = (averageValue * 3 * companyValue / 100);
                // The wage is capped at three times the average. With average 5000, money 20000 is
                // treated as 15000.
                personalTotalValue = (averageValue * 3 * personalValue / 100);
                // Calculate the total value
                totalValue = companyTotalValue + personalTotalValue;
            }
            // Display the calculation results
            activity.totalText.setText(String.valueOf(totalValue));
            // Results print in Float.toString form, such as 840.0.
            activity.companyText.setText(String.valueOf(companyTotalValue));
            activity.personalText.setText(String.valueOf(personalTotalValue));
        }
    }
}
