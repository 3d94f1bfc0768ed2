/*
 * Holds the two throttling settings that RuleAlert reads: how many consecutive reminders may go
 * out, and how many seconds to stay silent once that count is passed. The defaults
 * (Integer.MAX_VALUE and 0) never reach the limit in practice, so every trigger alerts.
 */
package com.obrorio.common.stat.rule.alert;

public class RemindOption{
    
    /**
     * @return 连续提醒次数
     */
    public int getRemindLimit() {
        return remindLimit;
    }

    /**
     * @return 连续提醒上限后，下次再提醒开始时间距离现在的秒数
     */
    public int getRemindDormancy() {
        return remindDormancy;
    }

    /**
     * @param limit 连续提醒次数
     */
    public void setRemindLimit(int limit) {
        this.remindLimit = limit;
    }

    /**
     * @param seconds 连续提醒上限后，下次再提醒开始时间距离现在的秒数
     */
    public void setRemindDormancy(int seconds) {
        this.remindDormancy = seconds;
    }


    // 连续提醒次数上限
    private int remindLimit = Integer.MAX_VALUE;

    // 连续提醒上限后，下次再提醒开始时间距离现在的秒数
    private int remindDormancy = 0;
    
    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof RemindOption))
            return false;
        RemindOption op = (RemindOption)obj;
        return (remindLimit == op.remindLimit) && (remindDormancy == op.remindDormancy);
    }
    @Override
    public int hashCode() {
        // Both settings feed the hash so that equal options hash alike; for example, limit 3 and
        // dormancy 60 give 3 + 60 * 31 = 1863.
        return remindLimit + remindDormancy * 31;
    }
}
