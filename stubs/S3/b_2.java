// Stand-in for i-mobile's reason of a failed ad (shipped as S3.b_2).
package S3;

public final class b_2 {
}
