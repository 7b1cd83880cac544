/*
 * Sets up application-wide services at process start: it initialises Paper storage, collects ad
 * unit ids, and fills a PremiumHelperConfiguration builder with activity classes, screen layouts,
 * SKU, rate dialog mode, ad provider, two capped values and legal links. It then validates the
 * builder and throws IllegalArgumentException on the first missing or empty required value, which
 * stops app startup. A passing builder becomes one PremiumHelperConfiguration, and an instance of
 * h_2 is created from it only if the static h_2.y_2 is still null, checked twice around a lock.
 * Finally the dark theme is forced.
 */
package renladex.gps.navigation.direction.compass.compass360.free.app;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.zipoapps.ads.config.AdManagerConfiguration;
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.IntroActivity;

import io.paperdb.Paper;

import java.util.HashMap;
import java.util.Objects;

import k.j.d.h_2;
import k.j.d.s.b;
import k.j.d.w.c.g;

import kotlin.jvm.internal.Intrinsics;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Paper storage is initialised first, before anything else in this method runs.
        Paper.init(this);
        // The banner and native ids are reused for the exit banner and exit native slots, so both
        // pairs carry the same unit ids.
        final AdManagerConfiguration adManagerConfiguration = new AdManagerConfiguration.Builder()
                .bannerAd(getString(R.string.banner_ad_unit_id))
                .interstitialAd(getString(R.string.inter_ad_unit_id)).rewardedAd(getString(R.string.rewarded_ad_unit_id))
                .nativeAd(getString(R.string.native_ad_unit_id))
                .exitBannerAd(getString(R.string.banner_ad_unit_id)).exitNativeAd(getString(R.string.native_ad_unit_id)).build();
        // Most options are stored as strings in builder.b, keyed by each b constant's a field; the
        // typed values go through builder.a.
        PremiumHelperConfiguration.a builder = new PremiumHelperConfiguration.a(false);
        Intrinsics.checkNotNullParameter(MainActivity.class, "mainActivityClass");
        builder.i = MainActivity.class;
        Intrinsics.checkNotNullParameter(IntroActivity.class, "introActivityClass");
        builder.j = IntroActivity.class;
        String defaultSku = getString(R.string.default_sku_name);
        Intrinsics.checkNotNullParameter(defaultSku, "defaultSku");
        builder.b.put(b.k_3.a, defaultSku);
        // Each layout array holds one element, which satisfies the non-empty checks on d, g and h
        // further down.
        builder.d = new int[]{R.layout.start_like_pro_activity};
        builder.g = new int[]{R.layout.relaunch_premium_activity};
        builder.h = new int[]{R.layout.relaunch_one_time_activity};
        g.b rateDialogMode = g.b.VALIDATE_INTENT;
        Intrinsics.checkNotNullParameter(rateDialogMode, "rateDialogMode");
        // The enum is stored by its name, VALIDATE_INTENT, not by its ordinal.
        builder.b.put(b.w.a, rateDialogMode.name());
        Intrinsics.checkNotNullParameter(adManagerConfiguration, "configuration");
        String banner = adManagerConfiguration.getBanner();
        // A null banner id becomes "", and the same null-to-empty rule applies to the native,
        // rewarded, exit banner and exit native ids below.
        if (banner == null) {
            banner = "";
        }
        builder.b.put(b.n.a, banner);
        builder.b.put(b.o_3.a, adManagerConfiguration.getInterstitial());
        builder.b.put(b.p.a, adManagerConfiguration.getNative() != null ? adManagerConfiguration.getNative() : "");
        String rewarded = adManagerConfiguration.getRewarded();
        if (rewarded == null) {
            rewarded = "";
        }
        builder.b.put(b.q.a, rewarded);
        builder.b.put(b.r.a, adManagerConfiguration.getExit_banner() != null ? adManagerConfiguration.getExit_banner() : "");
        builder.b.put(b.s.a, adManagerConfiguration.getExit_native() != null ? adManagerConfiguration.getExit_native() : "");
        b.a adsProvider = b.a.ADMOB;
        Intrinsics.checkNotNullParameter(adsProvider, "adsProvider");
        b.c adsProviderKey = b.W;
        builder.a(adsProviderKey, adsProvider);
        builder.b.put(b.C.a, String.valueOf(true));
        b.b_2 cappingType = b.b_2.SESSION;
        Intrinsics.checkNotNullParameter(cappingType, "type");
        // Two numeric values are stored, 20 under b.G and 120 under b.D, and each is paired with
        // the SESSION capping type under b.H and b.E.
        builder.a(b.G, 20L);
        builder.a(b.H, cappingType);
        builder.l = true;
        Intrinsics.checkNotNullParameter(cappingType, "type");
        builder.a(b.D, 120L);
        builder.a(b.E, cappingType);
        String termsLink = getString(R.string.terms_condition_links);
        Intrinsics.checkNotNullParameter(termsLink, "url");
        builder.b.put(b.y.a, termsLink);
        String privacyLink = getString(R.string.privacy_policy_link);
        Intrinsics.checkNotNullParameter(privacyLink, "url");
        builder.b.put(b.z_2.a, privacyLink);

        if (builder.i == null) {
            throw new IllegalArgumentException("PremiumHelper: Please configure mainActivityClass.");
        }
        // The layout checks below are skipped only when builder.m is true.
        boolean layoutChecksDisabled = builder.m;
        if (!layoutChecksDisabled && builder.d.length == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure layout for StartLikePro activity.");
        }
        if (!layoutChecksDisabled && builder.g.length == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchPremium activity.");
        }
        if (!layoutChecksDisabled && builder.h.length == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchOneTime activity.");
        }
        HashMap<String, String> values = builder.b;
        String mainSku = values.get(b.k_3.a);
        // The default SKU comes from a string resource, so an empty resource makes startup throw
        // here.
        if (mainSku == null || mainSku.length() == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure default name for main offer SKU.");
        }
        String oneTimeSku = values.get(b.l.a);
        String strikethroughSku = values.get(b.m.a);
        // No value is put under b.l or b.m above, so both reads return null and the two one-time
        // offer checks pass.
        if ((oneTimeSku != null && oneTimeSku.length() == 0) || (strikethroughSku != null && strikethroughSku.length() == 0)) {
            throw new IllegalArgumentException("PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty");
        }
        if (oneTimeSku != null && oneTimeSku.length() > 0 && (strikethroughSku == null || strikethroughSku.length() == 0)) {
            throw new IllegalArgumentException("PremiumHelper: You must configure both ONE_TIME and ONETIME_OFFER_STRIKETHROUGH sku to show one-time relaunch view.");
        }
        if (!builder.m && oneTimeSku != null && builder.h.length == 0) {
            throw new IllegalArgumentException("PremiumHelper: You must configure relaunchOneTimeActivityLayout to show one-time relaunch view.");
        }
        String bannerId = values.get(b.n.a);
        // Ads count as configured when either the banner id or the interstitial id is non-empty;
        // only both empty throws.
        if (bannerId == null || bannerId.length() == 0) {
            String interstitialId = values.get(b.o_3.a);
            if (interstitialId == null || interstitialId.length() == 0) {
                throw new IllegalArgumentException("Please provide ads configuration.");
            }
        }
        String termsUrl = values.get(b.y.a);
        if (termsUrl == null || termsUrl.length() == 0) {
            throw new IllegalArgumentException("PremiumHelper: You must configure Terms and Conditions url");
        }
        String privacyUrl = values.get(b.z_2.a);
        if (privacyUrl == null || privacyUrl.length() == 0) {
            throw new IllegalArgumentException("PremiumHelper: You must configure Privacy url");
        }
        // With the ADMOB provider set above, this comparison fails and the MREC id is never
        // checked.
        if (Intrinsics.areEqual(values.get(adsProviderKey.a), "APPLOVIN")) {
            String mrecId = values.get(b.Y.a);
            if (mrecId == null || mrecId.length() == 0) {
                throw new IllegalArgumentException("PremiumHelper: AppLovin MREC unit ID is not defined");
            }
        }

        // The configuration is built from the builder's fields, including the b map that holds
        // every string value put above.
        PremiumHelperConfiguration premiumHelperConfiguration = new PremiumHelperConfiguration(builder.i, builder.j, builder.k_3, builder.c, builder.d, builder.e, builder.f, builder.g, builder.h, builder.a_4, builder.l, builder.m, builder.n, builder.b);
        h_2.a companion = h_2.w;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(this, "application");
        Intrinsics.checkNotNullParameter(premiumHelperConfiguration, "appConfiguration");
        // The null check runs once before and once inside the lock, so concurrent callers create
        // at most one instance.
        if (h_2.y_2 == null) {
            synchronized (companion) {
                if (h_2.y_2 == null) {
                    StartupPerformanceTracker tracker = StartupPerformanceTracker.b_3;
                    // The tracker is created lazily and stored in StartupPerformanceTracker.b_3,
                    // and the start timestamp is recorded only when its startup data exists.
                    if (tracker == null) {
                        tracker = new StartupPerformanceTracker(null);
                        StartupPerformanceTracker.b_3 = tracker;
                    }
                    StartupPerformanceTracker.StartupData startupData = tracker.a_4;
                    if (startupData != null) {
                        startupData.setPhStartTimestamp(System.currentTimeMillis());
                    }
                    h_2 premiumHelper = new h_2(this, premiumHelperConfiguration, null);
                    // The instance is stored in h_2.y_2 before h_2.b runs on it, so the field is
                    // already set when that call executes.
                    h_2.y_2 = premiumHelper;
                    h_2.b(premiumHelper);
                }
            }
        }
        // Forces the dark theme app-wide regardless of the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }
}
