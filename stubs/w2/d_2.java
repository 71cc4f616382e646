package w2;

/** Stand-in for the Google Mobile Ads request, under its shrunk name; built by d_2.a_2().c(). */
public class d_2 {

    public static class a_2 {
        public d_2 c() {
            return new d_2();
        }
    }
}
