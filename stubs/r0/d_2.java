package r0;

/** Stand-in for the androidx lifecycle observer type, under its shrunk name; every callback is optional. */
public interface d_2 {
}
