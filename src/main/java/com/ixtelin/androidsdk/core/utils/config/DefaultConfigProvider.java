/*
 * Supplies a fixed JSON text that serves as the SDK's starting config.
 */
package com.ixtelin.androidsdk.core.utils.config;

/**
 * The config the SDK starts with before the server's has been fetched: the SDK on, its plugins on,
 * and the service paths built from the app id (ConfigManager.getServiceUrl).
 */
class DefaultConfigProvider {

    public String getDefaultConfig() {
        // Built as a new string on each call: the SDK and the RTM and SURVEY modules on, WYSIWYG
        // off, hash "default", tick interval 0.1, up to 50 events per chunk, hash validation on,
        // and gzip uploads off.
        return "{"
                + "\"enable\": true,"
                + "\"hash\": \"default\","
                + "\"tickinterval\": 0.1,"
                + "\"Monitoring\": {},"
                + "\"Modules\": {"
                + "  \"RTM\": {\"enable\": true},"
                + "  \"SURVEY\": {\"enable\": true},"
                + "  \"WYSIWYG\": {\"enable\": false}"
                + "},"
                + "\"send_sdk_logs\": true,"
                + "\"max_chunk_event_count\": 50,"
                + "\"validate_hash\": true,"
                + "\"additional_config\": {\"use_gzip\": false}"
                + "}";
    }
}
