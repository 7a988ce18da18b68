/*
 * Shows support-library AlertDialog variants and a date picker, each built and shown in one call
 * on the given context. Most are non-cancelable, so back and outside taps do nothing and only a
 * button closes them; the input, custom-view, demo and date dialogs keep the default cancelable
 * behavior. A null button listener still closes the dialog on click. The date picker opens on
 * today's date from Calendar, with the month zero-based as DatePickerDialog expects, and hands the
 * chosen date to the listener.
 */
package com.fenrivex.android.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import java.util.Calendar;

public class DialogUtils {

    /**
     * 弹出dialog，显示appcompat-v7中的dialog
     *
     * @param context
     */
    public static void showDialog(Context context) {
        // Title and message are fixed sample texts, and both buttons only close the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Material Design Dialog");
        builder.setMessage("这是android.support.v7.app.AlertDialog 中的样式");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", null);
        builder.show();
    }


    /**
     * 显示个提示可能性的dialog 带标题
     */
    public static void showSingleWithTitleAndMessageDialog(Context context, String title, String message) {
        // There is one OK button with no listener, so the caller gets no signal when it is
        // pressed.
        new AlertDialog.Builder(context).setTitle(title)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * 显示个提示可能性的dialog,没有标题
     */
    public static void showSingleWithMessageDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", listener)
                .show();
    }

    /**
     * 显示个提示可能性的dialog,没有标题
     */
    public static void showSingleWithMessageDialog(Context context, String message, String button,DialogInterface.OnClickListener listener) {
        // Same as the overload above, except the button label comes from the caller.
        new AlertDialog.Builder(context).setMessage(message)
                .setCancelable(false)
                .setPositiveButton(button, listener)
                .show();
    }

    /**
     * 显示个提示可能性的dialog
     */
    public static void showDoubleWithMessageDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        // Cancel only closes the dialog; the listener runs only for OK.
        new AlertDialog.Builder(context).setMessage(message)
                .setCancelable(false)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", listener)
                .show();
    }


    /**
     * 显示个提示可能性的dialog 带标题
     */
    public static void showDoubleWithTitleAndMessageDialog(Context context,String title, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", listener)
                .show();
    }

    /**
     * 显示个提示可能性的dialog
     */
    public static void showDoubleWithMessageDialog(Context context, String message, DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener) {
        // listener1 handles Cancel and listener handles OK.
        new AlertDialog.Builder(context).setMessage(message)
                .setCancelable(false)
                .setNegativeButton("取消", listener1)
                .setPositiveButton("确定", listener)
                .show();
    }


    /**
     * 显示个提示可能性的dialog 英文版
     */
    public static void showDoubleWithMessageDialog(Context context, String message,boolean isEnglish, DialogInterface.OnClickListener listener) {
        // isEnglish chooses only the button labels; the message is shown as given.
        new AlertDialog.Builder(context).setMessage(message)
                .setCancelable(false)
                .setNegativeButton(isEnglish?"Cancel":"取消", null)
                .setPositiveButton(isEnglish?"Ok":"确定", listener)
                .show();
    }


    /**
     * 显示个可输入 dialog
     */
    public static void showInputDialog(Context context, String title, EditText editText, DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2) {
        // The caller supplies the EditText and reads its text in listener2. The view must not
        // already have a parent, or showing the dialog fails.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(editText)
                .setNegativeButton("取消", listener1)
                .setPositiveButton("确定", listener2)
                .show();
    }

    /**
     * 显示个自定义布局view的dialog
     */
    public static void showCustomViewDialog(Context context, String title, View view, DialogInterface.OnClickListener listener) {
        // Cancel only closes and OK runs the listener; the dialog is also cancelable, so it can
        // close with no callback at all.
        new AlertDialog.Builder(context).setTitle(title)
                .setView(view)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", listener)
                .show();
    }

    /**
     * 显示日期选择对话框
     */
    public static void showDatePickerDialog(Context context, DatePickerDialog.OnDateSetListener OnDateSetListener) {
        // 获取当前时间
        Calendar c = Calendar.getInstance();
        //弹出日期
        new DatePickerDialog(context, android.app.AlertDialog.THEME_HOLO_LIGHT, OnDateSetListener, c.get(Calendar.YEAR),
                c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();

    }
}
