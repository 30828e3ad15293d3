package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

/**
 * Class that holds the constants (endpoint, parameters, ad types) used for requests to the server
 */
public class AdsApiConstants {

    // Server API URL
    public static final String GET_AD_PHP = "getad.php";

    // Request Parameters
    public static final String PARAM_PACKAGE_NAME="packagename";
    /**
     * Ad type values pick which set the server returns: the trending screen sends 4, AdsManager 3,
     * and AdsGridManager 1.
     */
    public static final String PARAM_AD_TYPE = "adtype";

    // Ad Types
    public static final String AD_TYPE_ONE = "1";
    public static final String AD_TYPE_TWO = "2";
    public static final String AD_TYPE_THREE = "3";
    public static final String AD_TYPE_FOUR = "4";

    public static final String PARAM_FROM_PACKAGE_NAME = "frompackagename";
    public static final String PARAM_CLICKED_PACKAGE_NAME = "clickedpackagename";

    /**
     * Every request here sends form-encoded parameters, so all share this body type.
     */
    public static final String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded; charset=UTF-8";


}
