/*
 * Form field checks that return true when the input fails, so a true result means an error should
 * be shown. None of them checks for null input.
 */
package com.ixdario.app.utils;

import android.util.Log;
import android.util.Patterns;

public class FormValidation {

    /**
     * Whitespace-only input is not flagged; both log calls run on every call, the second with the
     * result.
     */
    public static boolean validateUsercont(String str){
        boolean flag = false;
        if (str.isEmpty()) {
            flag = true;
            Log.e("TAG", "Is Empty");
        }
        Log.e("TAG", "Is Empty" + flag);
        return flag;
    }

    public static boolean validateNamePatternStartWithSpecial(String str) {
        boolean flag = false;

        // Throws StringIndexOutOfBoundsException on an empty string, so emptiness must be checked
        // first.
        String alphaStart = str.substring(0, 1);
        // The class holds punctuation such as / * ! @ # $ % ^ & ( ) " { } _ | \ ? < > , and the
        // dot; a leading dash, apostrophe or colon is not flagged.
        if(alphaStart.matches("[/*!@#$%^&*()\\\"{}_|\\\\?/<>,.]")) {
            flag = true;
            Log.e("TAG", "Is start Special chars");
        }
        return flag;
    }

    public static boolean validateUserNamePatternMiddleContainSpecial(String str) {
        boolean flag = false;

        // Flags any character outside letters, digits and space, so "Anne-Marie" is flagged; an
        // empty string passes.
        if(!str.matches("[a-zA-Z0-9 ]*")) {
            flag = true;
            Log.e("TAG", "Is contain Special chars");
        }
        return flag;
    }

    public static boolean validateEmailcont(String str){
        boolean flag = false;
        if (str.isEmpty()){
            flag = true;
        }
        return flag;
    }

    /**
     * Empty input passes because the field is optional; only non-empty text must look like an
     * address.
     */
    public static boolean validateOptionalEmailPattern(String str){
        boolean flag=false;
        if (!str.isEmpty()){
            if(!Patterns.EMAIL_ADDRESS.matcher(str).matches()){
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Unlike validateOptionalEmailPattern, an empty string is flagged too.
     */
    public static boolean validateEmailpattern(String str){
        boolean flag=false;
        if (!Patterns.EMAIL_ADDRESS.matcher(str).matches()){
            flag = true;
        }
        return flag;
    }

    public static boolean validatePasswordcont(String str){
        boolean flag = false;
        if (str.isEmpty()){
            flag = true;
        }
        return flag;
    }

    public static boolean validatePasswordpattern(String str){
        boolean flag = false;
        // Only a minimum length of 2 is enforced, with no rules on which characters are used.
        if (str.length() < 2){
            flag =  true;
        }
        return flag;
    }

    public static boolean validateMobile(String str){
        boolean flag =false;
        if (str.isEmpty()){
            flag=true;
        }
        return flag;
    }

    public static boolean validateMobileNoLength(String str){
        boolean flag =false;
        // More than 15 characters is flagged. Digits are not checked, and emptiness is left to
        // validateMobile.
        if (str.length() > 15){
            flag=true;
        }
        return flag;
    }
}
