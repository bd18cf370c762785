/*
 * Helpers for date arithmetic, for matching JSON attributes against JSON condition lists, for
 * building Finder queries, and for recording per-id display state. The attribute helpers hand each
 * single comparison to ContextEvaluator.compareValues. getFinder locates a view either by a raw
 * query object or by a resource id name, and it reads the current activity from the same
 * singleton, so an activity must be set. The three state writers each build ContentValues keyed by
 * "uuid" and pass them to ContextEvaluator.saveConfig with the same second argument, 2.
 */
package com.ixtelin.androidsdk.core.ce;

import android.content.ContentValues;
import android.content.Context;

import com.ixtelin.androidsdk.core.SDKController;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApxUtils {

    /**
     * Uses a Calendar in the default time zone, so month and year boundaries roll over and
     * negative counts go backwards. For example, the 30th of a 31-day month plus 3 days gives the
     * 2nd of the next month.
     */
    public static Date addDaysToDate(Date currentDate, int daysToBeAdded) {
        // Convert the given date to a Calendar object
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);

        // Add days to the given date
        calendar.add(Calendar.DAY_OF_MONTH, daysToBeAdded);

        // Return the resulting date
        return calendar.getTime();
    }

    /**
     * Checks whether the given attributes satisfy every condition. A condition with the
     * "NEQ" operator must hold for all of its values, any other operator for at least one.
     */
    public static boolean compareAttributes(JSONObject attrs, JSONArray attrConditions) {
        // Stays false when the condition array is empty, so an empty array counts as no match;
        // compareAttributesAndGetResult does not call this method in that case.
        boolean result = false;
        if (attrs == null) {
            return result;
        }
        try {
            int conditionSize = attrConditions.length();
            for (int i = 0; i < conditionSize; i++) {
                JSONObject cond = attrConditions.getJSONObject(i);
                String name = cond.getString("name");
                // A condition whose attribute name is absent from attrs fails the whole check at
                // once.
                if (attrs.has(name)) {
                    Object objVal = attrs.get(name);
                    // A scalar attribute is wrapped in a one-element array, so compareValues
                    // always receives an array together with its length as size.
                    JSONArray arr = new JSONArray();
                    if (objVal instanceof JSONArray) {
                        arr = (JSONArray) objVal;
                    } else {
                        arr.put(objVal);
                    }
                    int size = arr.length();
                    String op = cond.getString("operator");
                    // optString makes type optional and gives an empty string when it is absent. A
                    // missing name, operator or value throws JSONException, which lands in the
                    // catch and returns false.
                    String type = cond.optString("type");
                    JSONArray values = cond.getJSONArray("value");
                    int valuesLen = values.length();
                    boolean isNegation = "NEQ".equals(op);
                    boolean allMatched = true;
                    // Each condition value is compared on its own by wrapping it in an object
                    // under the key "value". For example, with a non-NEQ operator and values [a,
                    // b], if a fails and b passes, the loop stops at b and the condition passes.
                    // If the value array is empty, result keeps whatever the previous condition
                    // left, or false for the first condition.
                    for (int x = 0; x < valuesLen; x++) {
                        JSONObject condition = new JSONObject();
                        condition.put("value", values.get(x));
                        result = ContextEvaluator.getInstance().compareValues(condition, arr, type, op, "value", size);
                        // For NEQ the running AND keeps result false once any value fails. The
                        // loop still visits the remaining values without breaking.
                        if (isNegation) {
                            allMatched = result && allMatched;
                            result = allMatched;
                        }
                        if (result && !isNegation) {
                            break;
                        }
                    }
                    // Any failed condition ends the outer loop, so the method returns false.
                    if (!result) {
                        break;
                    }
                } else {
                    return false;
                }
            }
        }catch (Exception e){
            SDKController.getInstance().logException("attr_comp", e);
            return false;
        }
        return result;
    }

    public static boolean compareAttributesAndGetResult(JSONArray eventAttrs, JSONArray attrs,
            JSONObject eventAttrsObj,
            JSONObject attrsObj){
        // Each side passes when its condition array is null or empty, and is otherwise checked
        // against the matching object. Both sides must pass, and the event side is not evaluated
        // if the first side fails.
        return ((attrs == null || attrs.length() < 1) || compareAttributes(attrsObj, attrs)) && (
                (eventAttrs == null || eventAttrs.length() < 1) || compareAttributes(eventAttrsObj,
                        eventAttrs));
    }


    public static Finder getFinder(String identifier, String type, JSONObject finderQ){
        // identifier must be non-null. An empty identifier returns the given query object
        // unchanged under the type "advanced", and type is ignored in that case.
        if(identifier.equals("")){
            // Advanced search => Use JsonObject
            return new Finder() {
                @Override
                public JSONObject getQ() {
                    return finderQ;
                }

                @Override
                public String getT() {
                    return "advanced";
                }
            };
        }else {
            // Simple search => resolve the view id by its resource name
            Context context = ContextEvaluator.getInstance().getCurrentActivity().getApplicationContext();
            // getIdentifier returns 0 when no id resource has that name. The id is resolved once
            // here, while getQ builds a new object with id, search and type on every call.
            int identifier_ = context.getResources().getIdentifier(identifier, "id", context.getPackageName());
            return new Finder() {
                @Override
                public JSONObject getQ() throws JSONException {
                    JSONObject q = new JSONObject();
                    q.put("id", identifier_);
                    q.put("search", identifier);
                    q.put("type", type);
                    return q;
                }

                @Override
                public String getT() {
                    return "simple";
                }
            };
        }
    }

    public static void setFirstShown(String cid, String messageType, String surveyActivity){
        ContentValues cv = new ContentValues();
        cv.put("uuid", cid);
        // Stores the current time in epoch milliseconds.
        cv.put("first_shown", System.currentTimeMillis());
        cv.put("display_type", messageType);
        cv.put("activity", surveyActivity);
        ContextEvaluator.getInstance().saveConfig(cv, 2);
    }

    public static void setTerminated(String cid){
        ContentValues cv = new ContentValues();
        cv.put("uuid", cid);
        cv.put("terminated", 1);
        ContextEvaluator.getInstance().saveConfig(cv, 2);
    }

    public static void updateTargetClickCount(String cid, int count){
        ContentValues cv = new ContentValues();
        cv.put("uuid", cid);
        cv.put("target_clicks", count);
        ContextEvaluator.getInstance().saveConfig(cv, 2);
    }
}
