/*
 * Holds the settings as plain values: four public string fields and a long list of private ones,
 * most read back through a getter with no conversion, so a null or 0 comes back unchanged. Several
 * names differ only in case or suffix (ironSource and ironsource, favoriteOnline and
 * favoritesOnline, webViewUrl and webviewUrl). Each of these is its own field, and no getter falls
 * back from one to another. A few short methods give second names to existing getters, and one
 * turns the download mode into a name. Two transient counters, changed only by onAdShown and
 * grantReward, record what happened in this run alongside the loaded values.
 */
package session;

/**
 * Server-side app settings returned by the session's getSettings() (and getConfig()): API keys, ad
 * unit ids and feature switches. Flags are ints, 1 = on.
 */
public class AppSettings {
    /**
     * Public, so callers may read or assign these directly; token is also written by setToken and
     * read by getToken, and both reach this one field.
     */
    public String apiKey;
    public String apiToken;
    public String token;
    public String userId;
    /**
     * From here on the fields are private; apart from the six with setters further down and the
     * two counters, nothing in this class writes them, so each holds whatever it was filled with,
     * or null or 0.
     */
    private String accessToken;
    private String accessType;
    /**
     * An int field left unfilled reads 0, which under the 1 = on rule counts as off; every int
     * getter passes 0 through unchanged.
     */
    private int accountType;
    private int adMobNativeEnabled;
    private String adMobNativeUnitId;
    private String adNetwork;
    private String adUnitId;
    private String admobInterstitialId;
    private String admobInterstitialUnitId;
    private String admobPlacementId;
    private int adsMode;
    private String alternateLink;
    private int animesTabEnabled;
    private String appName;
    private String appNextPlacementId;
    private String appUrl;
    private String applovinRewardUnitId;
    private String applovinRewardedUnitId;
    private String appnextPlacement;
    private String appnextPlacementId;
    private String appodealId;
    private String appodealKey;
    /**
     * A separate field from token, apiToken and accessToken; getAuthToken reads only this one.
     */
    private String authToken;
    private int bottomSheetMode;
    private String castProvider;
    private int commentsEnabled;
    private String customDomain;
    private String defaultCastOption;
    private String defaultPayment;
    private int defaultPlayer;
    private String defaultRewardedNetworkAds;
    private String defaultTrailerPlayer;
    private String downloadAccessType;
    private int downloadMode;
    private int downloadOption;
    private int downloadOptionsEnabled;
    private int downloadSourceMode;
    private int enableDownload;
    private int enableRelated;
    private int enableRemoteFavorites;
    private int enableRewardedAds;
    private int enableSerieStatus;
    private int enableWebview;
    private int externalPlayer;
    private int externalPlayerMode;
    private int externalPlayers;
    private String extraLink;
    private String extractorKey;
    private String facebookInterstitialId;
    private String facebookInterstitialPlacementId;
    private String facebookInterstitialUnitId;
    private String facebookPlacement;
    private String facebookPlacementId;
    private String facebookRewardId;
    private String facebookUnitId;
    /**
     * favoriteOnline and favoritesOnline are two fields, and getFavoriteOnline and
     * getFavoritesOnline each read only their own, so a value filled under one name is not seen
     * through the other.
     */
    private int favoriteOnline;
    private int favoritesOnline;
    private int featureStatus;
    private String imageBaseUrl;
    private String interstitialNetwork;
    private String interstitialPlacement;
    /**
     * The ironSource placements come in two spellings, ironSource and ironsource; each spelling is
     * its own field with its own getter.
     */
    private String ironSourcePlacement;
    private String ironSourcePlacementId;
    private String ironSourceRewardedPlacement;
    private String ironsourcePlacement;
    private String ironsourcePlacementId;
    private String ironsourceRewardPlacement;
    private String languageListId;
    private int languageMode;
    private String link;
    private int maxNativeEnabled;
    private String maxNativeUnitId;
    private String movieId;
    private int networksTabEnabled;
    private String paypalClientId;
    private String stripePublishableKey;
    private int playerChoice;
    private int playerChooser;
    private int playerChooserEnabled;
    private int playerMode;
    private int playerType;
    private String primaryLink;
    private int profilesMode;
    private String proxyUrl;
    private int qualityChooser;
    private int remoteSyncEnabled;
    private int rewardMode;
    private String rewardedAdNetwork;
    private int rewardedAds;
    private String rewardedNetwork;
    private String rewardedUnitId;
    private int searchStyle;
    private String secondaryLink;
    private int showPlayerChooser;
    private int showStreamDialog;
    private int sourceMode;
    private int streamDownload;
    private int streamLookupMode;
    private int streamPlayerChooser;
    private int streamPlayerMode;
    private int streamingEnabled;
    private int streamingVideosEnabled;
    private int tabLayoutMode;
    private String tmdbApiKey;
    private String trailerSource;
    private String unityAdUnitId;
    private String unityInterstitialId;
    /**
     * The Unity names overlap (placement, placementId, unitId, reward, rewarded); each is a
     * distinct field read by its own getter, and unityAdsPlacementId further down is yet another.
     */
    private String unityInterstitialPlacementId;
    private String unityInterstitialUnitId;
    private String unityPlacement;
    private String unityPlacementId;
    private String unityRewardPlacement;
    private String unityRewardPlacementId;
    private String unityRewardUnitId;
    private String unityRewardedId;
    private String unityRewardedPlacement;
    private String unityRewardedPlacementId;
    private String userAgent;
    private String versionName;
    /**
     * Kept apart from versionName above: getAppVersion and getVersionName read different fields.
     */
    private String appVersion;
    private String privacyPolicy;
    private int suggestionsMode;
    private int videoBeforeAdsMode;
    private int vpnBlock;
    private String vungleInterstitialId;
    private String vunglePlacement;
    private String vunglePlacementId;
    private String vungleRewardPlacement;
    private String vungleRewardPlacementId;
    private String vungleRewardedId;
    private String vungleRewardedPlacement;
    private int watchAdsEnabled;
    private int watchAdsToUnlock;
    private int watchAdsToUnlockPlayer;
    private int watchlistMode;
    private int webViewPlayer;
    /**
     * webViewUrl here and webviewUrl below differ only in case and are separate fields;
     * webviewAdUrl is a third, returned by both getWebviewAdUrl and getAdUrl.
     */
    private String webViewUrl;
    private String webviewAdUrl;
    private int webviewUnlock;
    private String webviewUrl;
    private String appLovinInterstitialId;
    private String unityAdsPlacementId;
    /**
     * These six take values through the setters further down, as token does through setToken.
     */
    private String bannerUnitId;
    private String defaultNetwork;
    private String interstitialUnitId;
    private String rewardUnitId;
    private String subtitleUrl;
    private String unityGameId;

    /**
     * apiKey, apiToken and tmdbApiKey are three separate strings; this reads only apiKey.
     */
    public String getApiKey() {
        return apiKey;
    }

    public String getApiToken() {
        return apiToken;
    }

    public String getToken() {
        return token;
    }

    /** The id of the user signed in now (UserSession sets it on each read); null signed out. */
    public String getUser() {
        // Returns the userId string, not a user object; user() below returns the same value.
        return userId;
    }

    /**
     * Reads the private accessToken field, not the public token, so the two can hold different
     * values.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public String getAccessType() {
        return accessType;
    }

    public int getAccountType() {
        return accountType;
    }

    public int getAdMobNativeEnabled() {
        return adMobNativeEnabled;
    }

    public String getAdMobNativeUnitId() {
        return adMobNativeUnitId;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    public String getAdmobInterstitialUnitId() {
        return admobInterstitialUnitId;
    }

    public String getAdmobPlacementId() {
        return admobPlacementId;
    }

    public int getAdsMode() {
        return adsMode;
    }

    public String getAlternateLink() {
        return alternateLink;
    }

    public int getAnimesTabEnabled() {
        return animesTabEnabled;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * appNextPlacementId here and appnextPlacementId below differ only in the case of one letter
     * and are two fields.
     */
    public String getAppNextPlacementId() {
        return appNextPlacementId;
    }

    public String getAppUrl() {
        return appUrl;
    }

    /**
     * applovinRewardUnitId and applovinRewardedUnitId are separate fields; each getter reads only
     * its own.
     */
    public String getApplovinRewardUnitId() {
        return applovinRewardUnitId;
    }

    public String getApplovinRewardedUnitId() {
        return applovinRewardedUnitId;
    }

    public String getAppnextPlacement() {
        return appnextPlacement;
    }

    public String getAppnextPlacementId() {
        return appnextPlacementId;
    }

    public String getAppodealId() {
        return appodealId;
    }

    public String getAppodealKey() {
        return appodealKey;
    }

    public String getAuthToken() {
        return authToken;
    }

    public int getBottomSheetMode() {
        return bottomSheetMode;
    }

    public String getCastProvider() {
        return castProvider;
    }

    public int getCommentsEnabled() {
        return commentsEnabled;
    }

    public String getCustomDomain() {
        return customDomain;
    }

    public String getDefaultCastOption() {
        return defaultCastOption;
    }

    public String getDefaultPayment() {
        return defaultPayment;
    }

    public int getDefaultPlayer() {
        return defaultPlayer;
    }

    public String getDefaultRewardedNetworkAds() {
        return defaultRewardedNetworkAds;
    }

    public String getDefaultTrailerPlayer() {
        return defaultTrailerPlayer;
    }

    public String getDownloadAccessType() {
        return downloadAccessType;
    }

    public int getDownloadMode() {
        return downloadMode;
    }

    public int getDownloadOption() {
        return downloadOption;
    }

    public int getDownloadOptionsEnabled() {
        return downloadOptionsEnabled;
    }

    public int getDownloadSourceMode() {
        return downloadSourceMode;
    }

    public int getEnableDownload() {
        return enableDownload;
    }

    public int getEnableRelated() {
        return enableRelated;
    }

    public int getEnableRemoteFavorites() {
        return enableRemoteFavorites;
    }

    public int getEnableRewardedAds() {
        return enableRewardedAds;
    }

    public int getEnableSerieStatus() {
        return enableSerieStatus;
    }

    public int getEnableWebview() {
        return enableWebview;
    }

    /**
     * externalPlayer, externalPlayerMode and externalPlayers are three independent ints; none of
     * these getters derives one from another.
     */
    public int getExternalPlayer() {
        return externalPlayer;
    }

    public int getExternalPlayerMode() {
        return externalPlayerMode;
    }

    public int getExternalPlayers() {
        return externalPlayers;
    }

    public String getExtraLink() {
        return extraLink;
    }

    public String getExtractorKey() {
        return extractorKey;
    }

    public String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }

    public String getFacebookInterstitialPlacementId() {
        return facebookInterstitialPlacementId;
    }

    public String getFacebookInterstitialUnitId() {
        return facebookInterstitialUnitId;
    }

    public String getFacebookPlacement() {
        return facebookPlacement;
    }

    public String getFacebookPlacementId() {
        return facebookPlacementId;
    }

    public String getFacebookRewardId() {
        return facebookRewardId;
    }

    public String getFacebookUnitId() {
        return facebookUnitId;
    }

    /**
     * Reads favoriteOnline only; getFavoritesOnline below reads the other field, so a caller must
     * use the getter matching the field that was filled.
     */
    public int getFavoriteOnline() {
        return favoriteOnline;
    }

    public int getFavoritesOnline() {
        return favoritesOnline;
    }

    public int getFeatureStatus() {
        return featureStatus;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public String getInterstitialNetwork() {
        return interstitialNetwork;
    }

    public String getInterstitialPlacement() {
        return interstitialPlacement;
    }

    /**
     * Reads the camel-case ironSourcePlacement; getIronsourcePlacement further down reads a
     * different field.
     */
    public String getIronSourcePlacement() {
        return ironSourcePlacement;
    }

    public String getIronSourcePlacementId() {
        return ironSourcePlacementId;
    }

    public String getIronSourceRewardedPlacement() {
        return ironSourceRewardedPlacement;
    }

    public String getIronsourcePlacement() {
        return ironsourcePlacement;
    }

    public String getIronsourcePlacementId() {
        return ironsourcePlacementId;
    }

    public String getIronsourceRewardPlacement() {
        return ironsourceRewardPlacement;
    }

    public String getLanguageListId() {
        return languageListId;
    }

    public int getLanguageMode() {
        return languageMode;
    }

    public String getLink() {
        return link;
    }

    public int getMaxNativeEnabled() {
        return maxNativeEnabled;
    }

    public String getMaxNativeUnitId() {
        return maxNativeUnitId;
    }

    public String getMovieId() {
        return movieId;
    }

    public int getNetworksTabEnabled() {
        return networksTabEnabled;
    }

    public String getPaypalClientId() {
        return paypalClientId;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public int getPlayerChoice() {
        return playerChoice;
    }

    /**
     * playerChoice, playerChooser, playerChooserEnabled, showPlayerChooser and streamPlayerChooser
     * are five separate ints, each returned as stored by its own getter.
     */
    public int getPlayerChooser() {
        return playerChooser;
    }

    public int getPlayerChooserEnabled() {
        return playerChooserEnabled;
    }

    public int getPlayerMode() {
        return playerMode;
    }

    /**
     * It is playerType, not playerMode, that playerType() below returns.
     */
    public int getPlayerType() {
        return playerType;
    }

    /** The player links open in (same as {@link #getPlayerType()}): 1 asks on the player sheet. */
    public int playerType() {
        // Delegates to getPlayerType, so both always return the same number.
        return getPlayerType();
    }

    public String getPrimaryLink() {
        return primaryLink;
    }

    public int getProfilesMode() {
        return profilesMode;
    }

    public String getProxyUrl() {
        return proxyUrl;
    }

    public int getQualityChooser() {
        return qualityChooser;
    }

    public int getRemoteSyncEnabled() {
        return remoteSyncEnabled;
    }

    public int getRewardMode() {
        return rewardMode;
    }

    public String getRewardedAdNetwork() {
        return rewardedAdNetwork;
    }

    public int getRewardedAds() {
        // rewardedAds and enableRewardedAds are separate ints: rewardedEnabled() reads this one
        // and rewardedEnabledAlt() the other, so the two can disagree, for example 1 and 0.
        return rewardedAds;
    }

    public String getRewardedNetwork() {
        return rewardedNetwork;
    }

    public String getRewardedUnitId() {
        return rewardedUnitId;
    }

    public int getSearchStyle() {
        return searchStyle;
    }

    public String getSecondaryLink() {
        return secondaryLink;
    }

    public int getShowPlayerChooser() {
        return showPlayerChooser;
    }

    public int getShowStreamDialog() {
        return showStreamDialog;
    }

    public int getSourceMode() {
        // mode() below returns this value unchanged.
        return sourceMode;
    }

    public int getStreamDownload() {
        return streamDownload;
    }

    public int getStreamLookupMode() {
        return streamLookupMode;
    }

    public int getStreamPlayerChooser() {
        return streamPlayerChooser;
    }

    public int getStreamPlayerMode() {
        return streamPlayerMode;
    }

    public int getStreamingEnabled() {
        return streamingEnabled;
    }

    public int getStreamingVideosEnabled() {
        return streamingVideosEnabled;
    }

    public int getTabLayoutMode() {
        return tabLayoutMode;
    }

    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    public String getTrailerSource() {
        return trailerSource;
    }

    /**
     * Reads unityAdUnitId only, not unityAdsPlacementId or any of the Unity placement fields.
     */
    public String getUnityAdUnitId() {
        return unityAdUnitId;
    }

    public String getUnityInterstitialId() {
        return unityInterstitialId;
    }

    public String getUnityInterstitialPlacementId() {
        return unityInterstitialPlacementId;
    }

    public String getUnityInterstitialUnitId() {
        return unityInterstitialUnitId;
    }

    public String getUnityPlacement() {
        return unityPlacement;
    }

    public String getUnityPlacementId() {
        return unityPlacementId;
    }

    public String getUnityRewardPlacement() {
        return unityRewardPlacement;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    public String getUnityRewardUnitId() {
        return unityRewardUnitId;
    }

    public String getUnityRewardedId() {
        return unityRewardedId;
    }

    public String getUnityRewardedPlacement() {
        return unityRewardedPlacement;
    }

    public String getUnityRewardedPlacementId() {
        return unityRewardedPlacementId;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getVersionName() {
        return versionName;
    }

    /** The version the about dialog shows; when empty the installed package's version is shown. */
    public String getAppVersion() {
        // Returns appVersion as stored, null or empty alike; this getter does no fallback to the
        // package version itself.
        return appVersion;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    /** 1: only a signed-in user may suggest a title. */
    public int getSuggestionsMode() {
        return suggestionsMode;
    }

    public int getVideoBeforeAdsMode() {
        return videoBeforeAdsMode;
    }

    public int getVpnBlock() {
        return vpnBlock;
    }

    /**
     * Vungle ids come in interstitial, placement, placementId, reward and rewarded variants; each
     * getter returns its own field only.
     */
    public String getVungleInterstitialId() {
        return vungleInterstitialId;
    }

    public String getVunglePlacement() {
        return vunglePlacement;
    }

    public String getVunglePlacementId() {
        return vunglePlacementId;
    }

    public String getVungleRewardPlacement() {
        return vungleRewardPlacement;
    }

    public String getVungleRewardPlacementId() {
        return vungleRewardPlacementId;
    }

    public String getVungleRewardedId() {
        return vungleRewardedId;
    }

    public String getVungleRewardedPlacement() {
        return vungleRewardedPlacement;
    }

    /**
     * watchAdsEnabled, watchAdsToUnlock and watchAdsToUnlockPlayer are independent ints; none of
     * these getters checks another.
     */
    public int getWatchAdsEnabled() {
        return watchAdsEnabled;
    }

    public int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    public int getWatchAdsToUnlockPlayer() {
        return watchAdsToUnlockPlayer;
    }

    public int getWatchlistMode() {
        return watchlistMode;
    }

    /**
     * webViewPlayer, enableWebview and webviewUnlock are three separate switches, each read by its
     * own getter.
     */
    public int getWebViewPlayer() {
        return webViewPlayer;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public String getWebviewAdUrl() {
        return webviewAdUrl;
    }

    public int getWebviewUnlock() {
        return webviewUnlock;
    }

    public String getWebviewUrl() {
        return webviewUrl;
    }

    public String getAppLovinInterstitialId() {
        return appLovinInterstitialId;
    }

    public String getUnityAdsPlacementId() {
        return unityAdsPlacementId;
    }

    /**
     * Each setter below stores its argument as given, null or empty included, replacing any value
     * from filling.
     */
    public void setBannerUnitId(String bannerUnitId) {
        this.bannerUnitId = bannerUnitId;
    }

    public void setDefaultNetwork(String defaultNetwork) {
        this.defaultNetwork = defaultNetwork;
    }

    public void setInterstitialUnitId(String interstitialUnitId) {
        this.interstitialUnitId = interstitialUnitId;
    }

    public void setRewardUnitId(String rewardUnitId) {
        this.rewardUnitId = rewardUnitId;
    }

    public void setSubtitleUrl(String subtitleUrl) {
        this.subtitleUrl = subtitleUrl;
    }

    public void setToken(String token) {
        // Writes the public token field that getToken returns, so a direct assignment and this
        // setter have the same effect.
        this.token = token;
    }

    public void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    /** The page the ad countdown shows before a title (the settings' webview ad URL). */
    public String getAdUrl() {
        // Reads webviewAdUrl, the same field getWebviewAdUrl returns, not webViewUrl or
        // webviewUrl.
        return webviewAdUrl;
    }

    /** How many ads were shown to the end since these settings were loaded (not stored). */
    private transient int adsShown;

    /** Counts an ad shown to the end. */
    public void onAdShown() {
        // Raises the counter by one. Being transient, it stays out of Java serialization and, by
        // default, out of Gson's. Each new object starts it at 0, nothing here resets it, and as
        // an int it wraps negative past Integer.MAX_VALUE.
        adsShown++;
    }

    /**
     * Reads the counter that onAdShown raises: 0 on a fresh object, 2 after two calls.
     */
    public int getAdsShown() {
        return adsShown;
    }

    /** The download mode by the names the download button checks: 0 "Free", 1 "PremuimOnly", 2 "WithAdsUnlock". */
    public String getDownloadModeName() {
        // Checks 1 first, then 2; any other value, such as 0, 3 or -1, yields "Free", so an
        // unfilled mode (0) means free downloads. Keep the spelling "PremuimOnly" exactly, since
        // callers check these exact names.
        return downloadMode == 1 ? "PremuimOnly" : downloadMode == 2 ? "WithAdsUnlock" : "Free";
    }

    /** Rewarded ads watched to the end in this run (not part of the server's settings). */
    private transient int rewardsGranted;

    /** Records a rewarded ad watched to the end. */
    public void grantReward() {
        // Raises the transient rewardsGranted counter by one. It starts at 0 in each new object
        // and, as an int, wraps negative past Integer.MAX_VALUE.
        rewardsGranted++;
    }

    /** The user the settings were loaded for (null signed out), as the dispatchers read it. */
    public String user() {
        // Returns userId through getUser, so this and getUser always agree.
        return getUser();
    }

    /** Which list a title plays from: 1 its servers, else its video sources. */
    public int mode() {
        // Returns sourceMode through getSourceMode; for example, 1 selects the servers while 0, 2
        // or any other value falls to the video sources.
        return getSourceMode();
    }

    /** 1 when a free title asks for a rewarded ad before it plays. */
    public int rewardedEnabled() {
        // Reads rewardedAds, not enableRewardedAds; rewardedEnabledAlt below reads the other
        // field.
        return getRewardedAds();
    }

    /** The same switch under the settings' other name (enableRewardedAds), which the movie play gate reads in modes other than 1. */
    public int rewardedEnabledAlt() {
        // Reads enableRewardedAds through getEnableRewardedAds; with rewardedAds 1 and
        // enableRewardedAds 0, rewardedEnabled() gives 1 and this gives 0.
        return getEnableRewardedAds();
    }
}
