package c3;

/** Stand-in for the Google Mobile Ads initialisation status, under its shrunk name. */
public class b_2 {
}
