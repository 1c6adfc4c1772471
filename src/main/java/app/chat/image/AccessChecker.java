/*
 * Decides whether the current account may obtain a prop item by checking the gem balance against
 * the item's count, and shows a VIP dialog to non-VIP users for props that need VIP.
 */
package app.chat.image;

import android.content.Context;

import app.account2.AccountHelper;
import app.config.model.PropItem;
import app.dialog.VipGiftDialog;

public final class AccessChecker {

    public static boolean isObtainable(PropItem propItem, Context fragmentActivity) {
        // obtainMethod 为 1 时需要 VIP, 否则弹出 VIP 提示
        if ((((propItem.getProp().obtainMethod ^ 1) ^ 1 ^ 0) ^ 0) != 1) {
            // The XOR chain reduces to obtainMethod itself.
            return AccountHelper.Accessor.getInstance().hasGemsAtLeast(propItem.getCount());
        } else if (AccountHelper.Accessor.getInstance().isVip()) {
            return AccountHelper.Accessor.getInstance().hasGemsAtLeast(propItem.getCount());
        } else {
            VipGiftDialog.showVipGift(fragmentActivity);
            return false;
        }
    }
}
