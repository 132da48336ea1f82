package re;

/**
 * The repository type that app.viewmodel.RepositoryViewModel holds.
 */
public interface DataRepository {
}
