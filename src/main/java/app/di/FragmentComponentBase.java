package app.di;

/**
 * FragmentComponentBase : base of a generated component; declares no members of its own.
 */
public abstract class FragmentComponentBase implements ls.d_2.a_2 ,os.a_2{

}
