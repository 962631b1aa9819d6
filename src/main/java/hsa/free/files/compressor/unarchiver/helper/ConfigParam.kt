/*
 * Enumerates settings, each paired with the string held in key; most entries come in _H, _M and _N
 * triples whose keys end in 1, 2 and 3 respectively.
 */
package hsa.free.files.compressor.unarchiver.helper

enum class ConfigParam(val key: String) {
    INTER_INTERVAL("inter_interval"),
    IS_INTER_SPLASH("inter_splash"),
    IS_INTER_HOME_H("inter_home_1"),
    IS_INTER_HOME_M("inter_home_2"),
    IS_INTER_HOME_N("inter_home_3"),
    IS_OPEN_RESUME_H("open_resume_1"),
    IS_OPEN_RESUME_M("open_resume_2"),
    IS_OPEN_RESUME_N("open_resume_3"),
    IS_REWARD_AD("reward_ad"),
    IS_BANNER("banner"),
    IS_NATIVE_LANGUAGE_H("native_language_1"),
    IS_NATIVE_LANGUAGE_M("native_language_2"),
    IS_NATIVE_LANGUAGE_N("native_language_3"),
    /**
     * Constant names say INTRO while their keys say onboard, so search by key when tracing where a
     * value comes from.
     */
    IS_NATIVE_INTRO_H("native_onboard_1"),
    IS_NATIVE_INTRO_M("native_onboard_2"),
    IS_NATIVE_INTRO_N("native_onboard_3"),
    IS_NATIVE_START_H("native_getstart_1"),
    IS_NATIVE_START_M("native_getstart_2"),
    IS_NATIVE_START_N("native_getstart_3"),
    IS_NATIVE_HOME_H("native_home_1"),
    IS_NATIVE_HOME_M("native_home_2"),
    IS_NATIVE_HOME_N("native_home_3")
}
