package unnamed;

public interface DelegateProvider extends xo4, ki3
{
    Object getDelegate();

    ko4 getGetter();

    Object get();
}
