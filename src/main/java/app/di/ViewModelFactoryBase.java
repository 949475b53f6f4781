package app.di;

/**
 * Declares no members; SharedViewModelComponentModule supplies the provider map.
 */
public abstract class ViewModelFactoryBase implements sb.c_2.c_3, ub.a_2 {
}
