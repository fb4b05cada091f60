package mvp;

public class BasePresenter {
}
