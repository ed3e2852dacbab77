package ct.bestone.fb.model;

import ct.bestone.fb.activity.R;

/**
 * 案件分类定义工具类
 * 集中维护 11 类纠纷的名称、法律详情、图标和编号
 */
public final class CaseCategory {
    // 案件类别名称（含"全部"项）
    public static final String[] categoryNames = {
            "全部", "婚姻家庭", "劳动纠纷", "遗嘱继承", "房产纠纷",
            "消费维权", "交通事故", "医疗事故", "合同纠纷",
            "债权债务", "侵权纠纷", "其他"
    };

    // 纠纷类型名称（不含"全部"项，顺序与图标对齐）
    public static final String[] disputeTypeNames = {
            "婚姻家庭", "劳动纠纷", "遗嘱继承", "房产纠纷",
            "消费维权", "交通事故", "医疗事故", "合同纠纷",
            "债权债务", "侵权纠纷", "其他"
    };

    // 各类纠纷的法律详情
    public static final String[] lawDetails = {
            "结婚年龄、结婚手续、婚姻效力、离婚方式、共同财产、孩子抚养权、离婚过错赔偿",
            "经济补偿金、赔偿金、试用期、合同期、最低工资、社保、工商时效、劳动仲裁",
            "法定继承人、遗嘱方式、无效遗嘱、遗赠等",
            "登记为准、购房税费、收房注意事项等",
            "维权途径、赔偿标准、三包政策",
            "责任认定、程序期限、赔偿标准",
            "维权途径、鉴定程序、赔偿标准",
            "合同效力、违约责任、相关抗辩权",
            "诉讼时效、民家借贷规定、利息计算等",
            "维权途径、人损诉讼时效、相邻权等",
            "刑事基础知识、诉讼程序、法援、警讯提示"
    };

    // 图标资源 ID（顺序与 disputeTypeNames 对齐）
    public static final int[] iconIds = {R.drawable.dmarriage, R.drawable.dlabor,
            R.drawable.dwill, R.drawable.dhouse, R.drawable.dconsumption, R.drawable.dtraffic,
            R.drawable.dmedical, R.drawable.dcontract, R.drawable.ddebt,
            R.drawable.dtort, R.drawable.dother};

    // 与 categoryNames 下标一一对应的类别编号（"全部" 为 0）
    public static final int[] indexMap = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};

    // 与 disputeTypeNames 下标对应的类别编号（从 1 开始）
    public static final int[] sequence = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
}
