/*
 * Runs the pattern over the body and rebuilds it with appendReplacement and appendTail, reading
 * both attribute objects from SDKController once per call.
 */
package com.ixtelin.androidsdk.core.ce;

import com.ixtelin.androidsdk.core.SDKController;

import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills "{{name}}" in a message body with the user's attribute of that name, or else the session's;
 * an unknown name is left as it is.
 */
class MacroReplacer {
    /**
     * Spaces inside the braces are allowed, and names hold letters, digits, "_" and ".". "{{ city
     * }}" captures city, while "{{first-name}}" never matches and stays as written.
     */
    private static final Pattern MACRO = Pattern.compile("\\{\\{\\s*([A-Za-z0-9_.]+)\\s*\\}\\}");

    public String replace(String body) {
        if (body == null) return null;
        SDKController controller = SDKController.getInstance();
        JSONObject user = controller.getUserAttributes();
        JSONObject session = controller.getSessionAttributes();
        Matcher matcher = MACRO.matcher(body);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String name = matcher.group(1);
            Object value = user != null && user.has(name) ? user.opt(name) : session != null ? session.opt(name) : null;
            // quoteReplacement keeps "$" and "\" in a value literal instead of letting them be
            // read as group references.
            matcher.appendReplacement(result, Matcher.quoteReplacement(value != null ? String.valueOf(value) : matcher.group()));
        }
        matcher.appendTail(result);
        return result.toString();
    }
}
