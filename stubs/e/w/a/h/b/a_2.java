// Stand-in for an obfuscated third-party listener type (e.w.a.h.b.a): ProductMatchLegalPersonView.setListener
// only stores it and nothing calls it, so it declares no members.
package e.w.a.h.b;

public interface a_2 {
}
