#!/usr/bin/env python3
"""Dev-time helper (not run by the build): writes aars/pom.xml and aars-test/pom.xml.

Maven resolves androidx the wrong way on its own:
  * androidx POMs pin sibling artifacts of an atomic group with exact ranges ([1.7.0]) -> version conflicts;
  * Maven takes the nearest version, Gradle the highest;
  * many Gradle-written POMs name AAR-only artifacts without <type>aar</type>, so Maven asks for a .jar.
So this script asks Maven (dependency:tree -Dverbose, in a scratch project under target/lockgen) for the graph
of roots.json, pins versions in the scratch project's dependencyManagement until the graph is stable
(groups.json: one version for a whole group; otherwise the highest version asked anywhere wins), then writes
the whole closure flat, each entry with its real type and <exclusions>*:*</exclusions>, split into what the
main roots reach (aars) and the rest (aars-test).

roots.json: [groupId, artifactId, type or null, version or null (then groups.json or the BOM), "test" or absent]
usage: python3 tools/lockgen/lockgen.py        (from the repository root; needs mvn on PATH)"""
import json, os, re, subprocess, sys

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.abspath(os.path.join(HERE, '..', '..'))
WORK = os.path.join(ROOT, 'target', 'lockgen')
ROOTS = json.load(open(os.path.join(HERE, 'roots.json')))
GROUPS = json.load(open(os.path.join(HERE, 'groups.json')))
BOM = ('androidx.compose', 'compose-bom', '2026.09.00')
REPO = os.path.expanduser('~/.m2/repository')
TREE = ['mvn', '-B', 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree', '-Dverbose']

def vkey(v):
    v = v.strip('[]()').split(',')[0]
    m = re.match(r'(\d+(?:\.\d+)*)(?:[-.](.*))?$', v)
    if not m: return ([0], (0, 0))
    nums = [int(x) for x in m.group(1).split('.')] + [0] * 4
    q = m.group(2)
    if q is None: return (nums[:4], (9, 0))
    mm = re.match(r'(alpha|beta|rc|RC|M)[-.]?(\d+)', q)
    return (nums[:4], ({'alpha': 1, 'beta': 2, 'rc': 3, 'RC': 3, 'M': 0}[mm.group(1)], int(mm.group(2))) if mm else (0, 0))

pins = {}   # (g, a) -> version; written for both jar and aar types

def pin(g, a, v, force=False):
    v = v.strip('[]').split(',')[0]
    if g in GROUPS: v, force = GROUPS[g], True
    old = pins.get((g, a))
    if old is None or (force and old != v) or vkey(v) > vkey(old):
        pins[(g, a)] = v
        return True
    return False

def write_scratch():
    os.makedirs(WORK, exist_ok=True)
    mg = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></dependency>\n'
                 for (g, a), v in sorted(pins.items()) for t in ('jar', 'aar'))
    deps = ''.join(f'<dependency><groupId>{r[0]}</groupId><artifactId>{r[1]}</artifactId>{"<type>%s</type>" % r[2] if r[2] else ""}</dependency>\n' for r in ROOTS)
    open(os.path.join(WORK, 'pom.xml'), 'w').write(f'''<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>lockgen</groupId><artifactId>lockgen</artifactId><version>1</version>
<dependencyManagement><dependencies>
<dependency><groupId>{BOM[0]}</groupId><artifactId>{BOM[1]}</artifactId><version>{BOM[2]}</version><type>pom</type><scope>import</scope></dependency>
{mg}</dependencies></dependencyManagement>
<dependencies>
{deps}</dependencies></project>
''')

for r in ROOTS:
    if len(r) > 3 and r[3]: pin(r[0], r[1], r[3], force=True)
    elif r[0] in GROUPS: pin(r[0], r[1], GROUPS[r[0]])

for it in range(300):
    write_scratch()
    out = subprocess.run(TREE, cwd=WORK, capture_output=True, text=True).stdout
    m = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', out)
    if m:
        for c in re.split(r', (?=[a-z])', m.group(1)):
            g, a, t, v = c.strip().split(' -> ')[-1].split(':')
            if pin(g, a, v): print('pin (range conflict)', g, a, pins[(g, a)], flush=True)
        continue
    if 'BUILD SUCCESS' not in out:
        print(out[-5000:]); sys.exit(1)
    changed = False
    for line in out.splitlines():
        for g, a, t, v, rest in re.findall(r'([\w.\-]+):([\w.\-]+):(jar|aar|pom):([^:\s]+):\w+(.*)', line):
            if g == 'org.jetbrains.kotlin' or g == 'lockgen': continue
            for x in [v] + re.findall(r'version managed from ([^;)\s]+)', rest):
                if pin(g, a, x):
                    changed = True; print('pin', g, a, pins[(g, a)], flush=True)
    if not changed: break
else:
    sys.exit('did not settle')

# graph of the settled tree
nodes, edges, stack = {}, {}, [('ROOT', 'ROOT')]
for l in out.splitlines():
    m = re.match(r'\[INFO\] ([| +\\-]*)\(?([\w.\-]+):([\w.\-]+):(jar|aar|pom):([^:\s]+):(\w+)', l)
    if not m: continue
    depth = len(m.group(1)) // 3
    ga = (m.group(2), m.group(3))
    if 'omitted for' not in l: nodes[ga] = m.group(5)
    stack = stack[:depth]
    edges.setdefault(stack[depth - 1], set()).add(ga)
    stack.append(ga)

def reach(rs):
    seen, todo = set(), list(rs)
    while todo:
        x = todo.pop()
        if x not in seen: seen.add(x); todo += list(edges.get(x, ()))
    return seen

test_roots = {(r[0], r[1]) for r in ROOTS if len(r) > 4 and r[4] == 'test'}
main = reach([(r[0], r[1]) for r in ROOTS if (r[0], r[1]) not in test_roots])
test = reach([(r[0], r[1]) for r in ROOTS]) - main

def ftype(g, a, v):
    d = f"{REPO}/{g.replace('.', '/')}/{a}/{v}"
    for t in ('aar', 'jar'):
        if os.path.exists(f'{d}/{a}-{v}.{t}'): return t
    for t in ('jar', 'aar'):
        if subprocess.run(['mvn', '-B', '-q', 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get',
                           f'-Dartifact={g}:{a}:{v}:{t}', '-Dtransitive=false'], cwd=WORK, capture_output=True).returncode == 0:
            return t
    sys.exit(f'not served: {g}:{a}:{v}')

def deps(s):
    out = []
    for g, a in sorted(s):
        if g == 'org.jetbrains.kotlin': continue   # the app's own Kotlin version rules
        v = nodes[(g, a)]
        ty = '<type>aar</type>' if ftype(g, a, v) == 'aar' else ''
        out.append(f'      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{ty}'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    return '\n'.join(out)

TEMPLATE = '''<?xml version="1.0" encoding="UTF-8"?>
<project xmlns="http://maven.apache.org/POM/4.0.0"
         xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance"
         xsi:schemaLocation="http://maven.apache.org/POM/4.0.0 https://maven.apache.org/xsd/maven-4.0.0.xsd">
  <modelVersion>4.0.0</modelVersion>
  <parent>
    <groupId>tvapp</groupId>
    <artifactId>tvapp-parent</artifactId>
    <version>1.0-SNAPSHOT</version>
  </parent>
  <artifactId>%(aid)s</artifactId>
  <packaging>jar</packaging>

  <!-- %(what)s
       WRITTEN BY tools/lockgen/lockgen.py: a flat, fully resolved list (Gradle-like "highest version wins",
       atomic androidx groups aligned). Each entry excludes *:* because many Gradle-written androidx POMs
       name AAR-only artifacts without <type>aar</type>, which Maven would then look for as .jar. -->
  <dependencies>
%(deps)s
  </dependencies>

  <build>
    <plugins>
      <!-- copy this module's AARs, unzip their classes.jar into target/classes (see the parent's pluginManagement) -->
      <plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-dependency-plugin</artifactId></plugin>
      <plugin><groupId>org.codehaus.mojo</groupId><artifactId>exec-maven-plugin</artifactId></plugin>
    </plugins>
  </build>
</project>
'''
open(os.path.join(ROOT, 'aars', 'pom.xml'), 'w').write(TEMPLATE % {'aid': 'aars', 'what': 'Everything the main code needs from AndroidX and friends.', 'deps': deps(main)})
open(os.path.join(ROOT, 'aars-test', 'pom.xml'), 'w').write(TEMPLATE % {'aid': 'aars-test', 'what': 'Test-only AARs and jars, on top of aars (same resolution, minus what aars has).', 'deps': deps(test)})
print(f'aars: {len(main)} artifacts, aars-test: {len(test)}')
