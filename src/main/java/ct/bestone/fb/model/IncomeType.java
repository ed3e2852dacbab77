package ct.bestone.fb.model;

/**
 * 收入来源类型定义工具类
 */
public final class IncomeType {
    // 收入来源类型名称列表
    public static final String[] incomeTypeNames = {
            "工资、薪金所得", "个体工商户生产、经营所得",
            "对企事业单位的承包经营、承租经营所得",
            "劳务报酬所得", "稿酬所得", "特许权使用费所得",
            "利息、股息、红利所得", "财产租赁所得",
            "财产转让所得", "偶然所得", "其他所得"
    };
}
