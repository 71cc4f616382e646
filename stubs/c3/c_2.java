package c3;

/** Stand-in for the Google Mobile Ads initialisation listener, under its shrunk name. */
public interface c_2 {
    void a(b_2 status);
}
