package com.zalvidex.jipai.utils.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import unnamed.DialogTag;

/**
 * Lets one tagged dialog (update, activity, forced-offline notice) show at a time. A dialog holds
 * the slot from canShow until DialogUtils broadcasts "action_dialog_dismiss" with its tag.
 */
public class DialogManger {

    private static DialogManger instance;
    private DialogTag showing;

    private DialogManger(Context context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                DialogTag tag = (DialogTag) intent.getSerializableExtra("dialog_tag");
                if (showing != null && tag != null && showing.getUuid().equals(tag.getUuid())) {
                    showing = null;
                }
            }
        }, new IntentFilter("action_dialog_dismiss"));
    }

    public static synchronized DialogManger getInstance(Context context) {
        if (instance == null) {
            instance = new DialogManger(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * True, and the slot taken by this tag, when no other tagged dialog is showing.
     */
    public synchronized boolean canShow(DialogTag tag) {
        if (showing != null) {
            return false;
        }
        showing = tag;
        return true;
    }
}
