package ct.bestone.fb.activity;

import android.view.View;
import android.widget.Toast;

/**
 * Class for the YiLiaoActivity View Listener
 */
final class YiLiaoCalcClickListener implements View.OnClickListener {
    /**
     * Property final reference to the YiLiaoActivity
     */
    final YiLiaoActivity activity;

    /**
     * Class constructor for the YiLiaoActivity View Listener
     * @param activity
     */
    YiLiaoCalcClickListener(YiLiaoActivity activity) {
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

        // Get the hospital company value
        String hCompany = activity.hospitalEdit.getText().toString().trim();

        // Get the hospital personal value
        String hPersonal = activity.personalBaseEdit.getText().toString().trim();

        // Validation for the money
        if ("".equals(money)) {
            // Checks run in the order money, average, the two base rates, then the two hospital
            // fields. Only the first empty one is reported.
            Toast.makeText(activity.context, "\u8bf7\u8f93\u5165\u60a8\u4e0a\u6708\u5e73\u5747\u5de5\u8d44", 1000).show();
        // Validation for the average
        } else if ("".equals(average)) {
            Toast.makeText(activity.context, "\u8bf7\u8f93\u672c\u5730\u5e73\u5747\u5de5\u8d44", 1000).show();
        // Validation for the company health amount
        } else if ("".equals(company)) {
            Toast.makeText(activity.context, "\u8bf7\u8f93\u5165\u533b\u7597\u4fdd\u9669-\u5355\u4f4d\u7f34\u5b58\u6bd4\u4f8b", 1000).show();
        // Validation for the personal health amount
        } else if ("".equals(personal)) {
            Toast.makeText(activity.context, "\u8bf7\u8f93\u5165\u533b\u7597\u4fdd\u9669-\u4e2a\u4eba\u7f34\u5b58\u6bd4\u4f8b", 1000).show();
        // Validation for the company hospital amount
        } else if ("".equals(hCompany)) {
            Toast.makeText(activity.context, "\u8bf7\u8f93\u5165\u5927\u989d\u533b\u7597\u4fdd\u9669-\u5355\u4f4d\u7f34\u5b58\u6bd4\u4f8b", 1000).show();
        // Validation for the personal hospital amount
        } else if ("".equals(hPersonal)) {
            Toast.makeText(activity.context, "\u8bf7\u8f93\u5165\u5927\u989d\u533b\u7597\u4fdd\u9669-\u4e2a\u4eba\u7f34\u5b58\u91d1\u989d", 1000).show();
        //  Calculate the quota if every fields are filled
        } else {
            // Hide the soft keyboard
            YiLiaoActivity.hideSoftInput(activity);

            // Calculate the quota
            // Convert the string values into float values
            // Text that parseFloat rejects, such as a lone ".", shows a message. The last field
            // is an amount and is not divided by 100.
            Float moneyValue, averageValue, companyValue, personalValue, hCompanyValue, hPersonalValue;
            try {
                moneyValue = Float.parseFloat(money);
                averageValue = Float.parseFloat(average);
                companyValue = Float.parseFloat(company);
                personalValue = Float.parseFloat(personal);
                hCompanyValue = Float.parseFloat(hCompany);
                hPersonalValue = Float.parseFloat(hPersonal);
            } catch (NumberFormatException e) {
                Toast.makeText(activity.context, "请输入正确的数字", 1000).show();
                return;
            }
            // Declare empty variables with the default value of 0
            Float totalValue = Float.valueOf(0.0f);
            Float baseHealthValue = Float.valueOf(0.0f);
            // These are always overwritten, because one of the three branches always runs.
            Float hospitalHealthValue = Float.valueOf(0.0f);
            // Calculate the true values based on money and average requirements:
            // If the money < 60% of the average
            if (moneyValue <  averageValue * 0.60) {
                // Calculate the base health care quotas based on 60% of the average
                // Company quota + Personal quota
                baseHealthValue = (float) (averageValue * 0.60 * (companyValue + personalValue) / 100);
                // Calculate the hospital health care quota based on 60% of the average
                // Company quota + Personal amount
                hospitalHealthValue = (float) (averageValue * 0.60 * hCompanyValue / 100 + hPersonalValue);
                // Calculate the total value between 2 values above
                totalValue = baseHealthValue + hospitalHealthValue;
            // If the money >= 60% of the average and <= 3 times of the average
            } else if (moneyValue >= averageValue * 0.60 && moneyValue <= averageValue * 3) {
                // Calculate the base and hospital health care quotas based on the money
                baseHealthValue = (float) (moneyValue * (companyValue + personalValue) / 100);
                // Company and personal rates are summed before the wage is applied. The hospital
                // part adds the personal amount as a fixed sum.
                hospitalHealthValue = (float) (moneyValue * hCompanyValue / 100 + hPersonalValue);
                totalValue = baseHealthValue + hospitalHealthValue;
            // If the money more than 3 times of the average
            } else {
                // Calculate the base health care quotas by multiply the 3 times of the average with the company quota
                baseHealthValue = (averageValue * 3) * (companyValue + personalValue) / 100;
                // Example with average 5000 and money 20000: the base is capped at 15000, and
                // rates 6 and 2 give 1200. Hospital rate 1 gives 150, plus an amount of 10 gives
                // 160, so the total is 1360.
                hospitalHealthValue = (averageValue * 3) * hCompanyValue / 100 + hPersonalValue;
                totalValue = baseHealthValue + hospitalHealthValue;
            }
            // Display the calculation result to the TextViews
            activity.totalText.setText(String.valueOf(totalValue));
            // The base and hospital values add up to the total shown above.
            activity.baseText.setText(String.valueOf(baseHealthValue));
            activity.hospitalText.setText(String.valueOf(hospitalHealthValue));
        }
    }
}
