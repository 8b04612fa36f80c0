# Makes each layout's view binding class as Android's view binding does (an <include> gives a binding).
import glob, os, re, sys

package = sys.argv[1]
out = sys.argv[2] + '/' + package.replace('.', '/') + '/databinding/'
os.makedirs(out, exist_ok=True)


def camel(name):
    return re.sub(r'_(\w)', lambda match: match[1].upper(), name)


def java_type(tag):
    return tag if '.' in tag else ('android.view.' if tag == 'View' else 'android.widget.') + tag


for path in glob.glob('src/main/res/layout/*.xml'):
    layout = os.path.basename(path)[:-4]
    name = camel('_' + layout) + 'Binding'
    views = re.findall(r'<([\w.]+)([^>]*)>', open(path).read())
    root, fields, assignments = java_type(views[0][0]), '', ''
    for tag, attributes in views:
        for view_id in re.findall(r'android:id="@\+id/(\w+)"', attributes):
            kind = java_type(tag)
            find = 'rootView.findViewById(%s.R.id.%s)' % (package, view_id)
            if tag == 'include':
                kind = camel('_' + re.search(r'layout="@layout/(\w+)"', attributes)[1]) + 'Binding'
                find = kind + '.bind(' + find + ')'
            fields += '    public final %s %s;\n' % (kind, camel(view_id))
            assignments += '        %s = %s;\n' % (camel(view_id), find)
    open(out + name + '.java', 'w').write('''package %(package)s.databinding;

public final class %(name)s {
    private final %(root)s rootView;
%(fields)s
    private %(name)s(android.view.View rootView) {
        this.rootView = (%(root)s) rootView;
%(assignments)s    }

    public %(root)s getRoot() { return rootView; }

    public static %(name)s inflate(android.view.LayoutInflater inflater) { return bind(inflater.inflate(%(package)s.R.layout.%(layout)s, null, false)); }

    public static %(name)s bind(android.view.View rootView) { return new %(name)s(rootView); }
}
''' % locals())
