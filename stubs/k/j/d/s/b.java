/**
 * Stand-in for the premium helper's configuration keys and the reader that gives the app's
 * configured values back typed.
 */
package k.j.d.s;

import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;

import k.j.d.w.c.g;

public final class b {
    public static final c k_3 = new c("main_sku", "");
    public static final c l = new c("onetime_sku", "");
    public static final c m = new c("onetime_strikethrough_sku", "");
    public static final c n = new c("ad_unit_banner", "");
    public static final c o_3 = new c("ad_unit_interstitial", "");
    public static final c p = new c("ad_unit_native", "");
    public static final c q = new c("ad_unit_rewarded", "");
    public static final c r = new c("ad_unit_exit_banner", "");
    public static final c s = new c("ad_unit_exit_native", "");
    public static final c w = new c("rate_dialog_mode", g.b.VALIDATE_INTENT);
    public static final c y = new c("terms_url", "");
    public static final c z_2 = new c("privacy_url", "");
    public static final c C = new c("rate_dialog_enabled", Boolean.TRUE);
    public static final c D = new c("capping_2_value", 0L);
    public static final c E = new c("capping_2_type", b_2.SESSION);
    public static final c G = new c("capping_1_value", 0L);
    public static final c H = new c("capping_1_type", b_2.SESSION);
    public static final c W = new c("ads_provider", a.ADMOB);
    public static final c Y = new c("applovin_mrec_unit", "");

    private final PremiumHelperConfiguration configuration;

    public b(PremiumHelperConfiguration configuration) {
        this.configuration = configuration;
    }

    /** The key's configured value as a Boolean, or its default when not configured. */
    public Boolean g(c key) {
        String value = configuration.values.get(key.a);
        return value == null ? (Boolean) key.b : Boolean.valueOf(value);
    }

    /** The key's configured enum constant (stored by name), or its default when not configured. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Enum<?> f(c key) {
        String value = configuration.values.get(key.a);
        Enum<?> defaultValue = (Enum<?>) key.b;
        return value == null
                ? defaultValue
                : Enum.valueOf((Class) defaultValue.getDeclaringClass(), value);
    }

    /** A configuration key: its name in the settings map (a) and its default (b). */
    public static final class c {
        public final String a;
        public final Object b;

        public c(String a, Object b) {
            this.a = a;
            this.b = b;
        }
    }

    /** Ads providers. */
    public enum a {
        ADMOB
    }

    /** Capping types. */
    public enum b_2 {
        SESSION
    }
}
