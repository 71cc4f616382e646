package sdk;

/** Stand-in for the ad SDK's response, which carries a message for the user. */
public class AdResponse {

    public final String message;

    public AdResponse(String message) {
        this.message = message;
    }
}
